/* Stand-in for a node of okhttp's HPACK Huffman decoding tree, which okhttp keeps private. */
package unnamed;

/** An inner node has 256 children, indexed by the next 8 bits; a leaf has a symbol. */
public final class HuffmanNode {
    public final Object children;
    public final int symbol;
    public final int terminalBits;

    public HuffmanNode() {
        this.children = new HuffmanNode[256];
        this.symbol = 0;
        this.terminalBits = 0;
    }

    public HuffmanNode(int symbol, int bits) {
        this.children = null;
        this.symbol = symbol;
        // The bits the leaf takes of the last byte looked at: 8 when the code ends on a byte.
        int b = bits & 7;
        this.terminalBits = b == 0 ? 8 : b;
    }
}
