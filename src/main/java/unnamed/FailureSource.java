package unnamed;

/** What a failure comes from. */
public class FailureSource {
}
