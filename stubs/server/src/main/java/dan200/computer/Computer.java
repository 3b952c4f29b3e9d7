// Stand-in for a computer of the computer-peripheral mod: peripherals attach to its sides, a program on it
// calls their methods by name (its numbers reach them as Double), the events they queue are kept, and the
// files they mount are read by name.
package dan200.computer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dan200.computer.api.IComputerAccess;
import dan200.computer.api.IPeripheral;

public class Computer implements IComputerAccess {
	/** Side names by side number. */
	public static final List<String> SIDES = Arrays.asList("bottom", "top", "back", "front", "right", "left");

	private final Map<String, IPeripheral> peripherals = new HashMap<String, IPeripheral>();
	/** Each queued event: its name, then its arguments. */
	public final List<List<Object>> events = new ArrayList<List<Object>>();
	/** The files mounted into the computer: the name its programs see, and the path. */
	public final Map<String, String> mounts = new HashMap<String, String>();

	/** Attaches the peripheral on the side, if it takes that side; true when attached. */
	public boolean attach(IPeripheral peripheral, String side) {
		if (peripherals.containsKey(side) || !peripheral.canAttachToSide(SIDES.indexOf(side))) {
			return false;
		}
		peripherals.put(side, peripheral);
		peripheral.attach(this, side);
		return true;
	}

	public void detach(String side) {
		IPeripheral peripheral = peripherals.remove(side);
		if (peripheral != null) {
			peripheral.detach(this);
		}
	}

	/** peripheral.call(side, method, ...): calls the named method of the peripheral on the side. */
	public Object[] call(String side, String method, Object... arguments) throws Exception {
		IPeripheral peripheral = peripherals.get(side);
		if (peripheral == null) {
			throw new Exception("No peripheral attached");
		}
		int index = Arrays.asList(peripheral.getMethodNames()).indexOf(method);
		if (index < 0) {
			throw new Exception("No such method " + method);
		}
		Object[] args = arguments.clone();
		for (int n = 0; n < args.length; n++) {
			if (args[n] instanceof Number) {
				args[n] = ((Number) args[n]).doubleValue();
			}
		}
		return peripheral.callMethod(this, index, args);
	}

	public void queueEvent(String event) {
		queueEvent(event, new Object[0]);
	}

	public void queueEvent(String event, Object[] arguments) {
		List<Object> e = new ArrayList<Object>();
		e.add(event);
		e.addAll(Arrays.asList(arguments));
		events.add(e);
	}

	/** Mounts the path as name, or as name2, name3 ... when name is taken; answers the name it got. */
	public String mountFixedDir(String name, String path, boolean readOnly) {
		String at = name;
		for (int n = 2; mounts.containsKey(at); n++) {
			at = name + n;
		}
		mounts.put(at, path);
		return at;
	}

	/** A program on the computer reads the mounted file name: its text. */
	public String read(String name) throws IOException {
		if (!mounts.containsKey(name)) {
			throw new FileNotFoundException(name);
		}
		return new String(Files.readAllBytes(Paths.get(mounts.get(name))), StandardCharsets.UTF_8);
	}

	public void unmount(String name) {
		mounts.remove(name);
	}
}
