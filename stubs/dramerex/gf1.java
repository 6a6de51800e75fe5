/*
 * Part of the ads SDK stand-in (AdStandIn.kt) under an obfuscated name: a step of the ad network,
 * which is not reached; running it does nothing.
 */
package dramerex;

public class gf1 {
    public void c() {
    }

    public void b() {
    }
}
