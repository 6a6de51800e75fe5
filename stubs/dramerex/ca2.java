/*
 * Stand-in for a part of the ads SDK's obfuscated request code, which no registry here serves:
 * the request that the SDK's load steps receive. No ad network is reached.
 */
package dramerex;

public class ca2 {
}
