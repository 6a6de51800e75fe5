/*
 * Stand-in for a part of the ads SDK's obfuscated request code, which no registry here serves: a
 * load step that reaches no ad network; each load ends as a load that brings no ad.
 */
package dramerex;

import java.util.List;

import unnamed.PendingValue;

public class my2 {
    public PendingValue a(ca2 request, List<?> results) {
        PendingValue result = new PendingValue();
        result.fail(new IllegalStateException("No ad"));
        return result;
    }
}
