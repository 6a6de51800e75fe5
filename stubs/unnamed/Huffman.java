/* Stand-in for okhttp's HPACK Huffman code, which okhttp keeps package-private. */
package unnamed;

/**
 * The HPACK Huffman code (RFC 7541, Appendix B). It is canonical, so the codes follow from the
 * code lengths, given here one letter a symbol ('A' is 5 bits).
 */
public final class Huffman {
    private static final String LENGTHS = "ISXXXXXXXTZXXZXXXXXXXXZXXXXXXXXXBFFHIBDGFFDGDBBBAAABBBBBBBCDKBHFIBCCCCCCCCCCCCCCCCCCCCCCDCDIOIJBKABABABBBACCBBBABCBAABCCCCCKGJIXPRPPRRRSRSSSSSTSTTRSTSSSSQRSRSSTRQPRRSSQSRRTQRSSQQRQSRSSPRRRSRRSVVPORSRUVVVWWVTUOQVWWVWTQQVVXWWWPTPQRQQSRRUUTTVSVWVVWWWWWXWWWWWV";
    public static final int[] CODES = new int[256];
    public static final HuffmanNode ROOT = new HuffmanNode();

    static {
        int code = 0;
        for (int length = 5; length <= 30; length++) {
            for (int symbol = 0; symbol < 256; symbol++) {
                if (LENGTHS.charAt(symbol) - 'A' + 5 == length) {
                    CODES[symbol] = code++;
                    add(symbol, code - 1, length);
                }
            }
            code <<= 1;
        }
    }

    private static void add(int symbol, int code, int length) {
        HuffmanNode leaf = new HuffmanNode(symbol, length);
        HuffmanNode node = ROOT;
        while (length > 8) {
            length -= 8;
            HuffmanNode[] children = (HuffmanNode[]) node.children;
            int i = (code >>> length) & 255;
            if (children[i] == null) {
                children[i] = new HuffmanNode();
            }
            node = children[i];
        }
        int shift = 8 - length;
        int start = (code << shift) & 255;
        HuffmanNode[] children = (HuffmanNode[]) node.children;
        for (int i = start; i < start + (1 << shift); i++) {
            children[i] = leaf;
        }
    }
}
