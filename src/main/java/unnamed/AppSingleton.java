/*
 * Subclass of AppBase with a public static field holding an instance.
 */
package unnamed;

public class AppSingleton extends AppBase {
    public static AppSingleton instance;
}
