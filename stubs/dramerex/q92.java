/*
 * Stand-in for a request value of the ads SDK's obfuscated code, which no registry here serves;
 * it carries nothing, as no ad network is reached.
 */
package dramerex;

public class q92 {
}
