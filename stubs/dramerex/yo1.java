/*
 * Stand-in for a part of the ads SDK's obfuscated code, which no registry here serves: a step
 * that reaches no ad network; running it does nothing.
 */
package dramerex;

public class yo1 {
    public static void a(yo1 step) {
    }

    public static void a(yo1 step, String value) {
    }
}
