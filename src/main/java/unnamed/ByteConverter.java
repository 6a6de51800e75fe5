/*
 * Turns a range of a byte array into a new byte array.
 */
package unnamed;

public interface ByteConverter{
	public abstract byte[] transform(byte[] buffer,int offset,int length);
}
