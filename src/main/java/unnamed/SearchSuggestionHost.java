package unnamed;

/**
 * A host that search suggestions (an AutoLineBreakLayout's) open the search screen from; it
 * declares no members.
 */
public interface SearchSuggestionHost {
}
