package unnamed;

/** A host that search suggestions open the search screen from; it declares no members. */
public interface SearchSuggestionHost {
}
