/*
 * Part of the ads SDK stand-in (AdStandIn.kt) under an obfuscated name: a load step; it asks
 * NoAdNetwork, which brings no ad.
 */
package dramerex;

import java.util.List;

import unnamed.PendingValue;

public class gz2 {
    public PendingValue a(ca2 request, List<?> results) {
        return NoAdNetwork.load();
    }
}
