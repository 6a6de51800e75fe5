/*
 * Part of the ads SDK stand-in (AdStandIn.kt) under an obfuscated name: the request that its load
 * steps receive.
 */
package dramerex;

public class ca2 {
}
