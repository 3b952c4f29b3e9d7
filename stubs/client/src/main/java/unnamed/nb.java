// Stand-in for Minecraft 1.2.5's EntityAITasks (obfuscated nb); EntityAITasks extends it. Tasks by priority:
// each tick a running task that should stop is reset, a waiting one that should run (and whose mutex bits no
// running task of higher priority holds) is started, and the running ones update.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class nb {
	private final List<Object[]> tasks = new ArrayList<Object[]>();

	/** addTask */
	public void a(int priority, rc task) {
		int n = 0;
		while (n < tasks.size() && (Integer) tasks.get(n)[0] <= priority) {
			n++;
		}
		tasks.add(n, new Object[] { priority, task, Boolean.FALSE });
	}

	public void addTask(int priority, EntityAIBase task) {
		a(priority, task);
	}

	public void onUpdateTasks() {
		int held = 0;
		for (Object[] t : tasks) {
			rc task = (rc) t[1];
			boolean running = (Boolean) t[2];
			if (running && !task.b()) {
				task.d();
				running = false;
			} else if (!running && (held & task.getMutexBits()) == 0 && task.a()) {
				task.c();
				running = true;
			}
			t[2] = running;
			if (running) {
				held |= task.getMutexBits();
				task.e();
			}
		}
	}

	public List<rc> running() {
		List<rc> r = new ArrayList<rc>();
		for (Object[] t : tasks) {
			if ((Boolean) t[2]) {
				r.add((rc) t[1]);
			}
		}
		return r;
	}
}
