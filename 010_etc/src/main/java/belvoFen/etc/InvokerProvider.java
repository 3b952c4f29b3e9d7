/*
 * Looks up an Invoker by a command string given as cmd.
 */
package belvoFen.etc;

public interface InvokerProvider {
	public Invoker getInvoke(String cmd);
}
