/*
 * Interface with one method that hands back a dramerex.pg payload object.
 */
package unnamed;

public interface AdPayloadSource {
   dramerex.pg getPayload();
}
