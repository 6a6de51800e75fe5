/*
 * Stand-in for a part of the ads SDK's obfuscated code, which no registry here serves: it runs
 * the SDK's task at once, on the calling thread.
 */
package dramerex;

public class v23 {
    public static void a(Integer priority, Runnable task) {
        task.run();
    }
}
