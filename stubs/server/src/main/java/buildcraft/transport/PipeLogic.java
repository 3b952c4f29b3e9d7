// Stand-in for the pipe mod's PipeLogic: a pipe's own behaviour beyond transport; the plain pipe has none.
package buildcraft.transport;

public class PipeLogic {
}
