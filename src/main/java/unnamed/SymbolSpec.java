/*
 * A named spec whose symbol is always the literal "symbol".
 */
package unnamed;

public final class SymbolSpec extends BaseSpec implements NamedSpec {
    @Override
    public final String getSymbol() {
        return "symbol";
    }
}
