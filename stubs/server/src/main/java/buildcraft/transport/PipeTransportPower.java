// Stand-in for the pipe mod's PipeTransportPower: a pipe carrying power.
package buildcraft.transport;

public class PipeTransportPower extends PipeTransport {
}
