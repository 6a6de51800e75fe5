/*
 * Stand-in for a part of the ads SDK's obfuscated code, which no registry here serves: a step
 * that reaches no ad network; running it does nothing.
 */
package dramerex;

public class dp0 {
    public void b() {
    }
}
