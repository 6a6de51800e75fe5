/* Stand-in for the marker of collections that are known to hold no null element. */
package unnamed;

public interface TrustedCollection {
}
