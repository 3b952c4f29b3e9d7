// Stand-in for Minecraft 1.2.5's EntityAIBase (obfuscated rc); EntityAIBase extends it. One AI task: the task
// list asks it (obfuscated names) whether to run, starts, updates and stops it; each asks the readable hook.
package unnamed;

public abstract class rc {
	private int mutexBits;

	/** shouldExecute */
	public boolean a() {
		return shouldExecute();
	}

	/** continueExecuting */
	public boolean b() {
		return continueExecuting();
	}

	/** startExecuting */
	public void c() {
		startExecuting();
	}

	/** resetTask */
	public void d() {
		resetTask();
	}

	/** updateTask */
	public void e() {
		updateTask();
	}

	/** setMutexBits */
	public void a(int bits) {
		mutexBits = bits;
	}

	public void setMutexBits(int bits) {
		mutexBits = bits;
	}

	public int getMutexBits() {
		return mutexBits;
	}

	public boolean shouldExecute() {
		// Abstract in the game; here it answers false.
		return false;
	}

	public boolean continueExecuting() {
		return a();
	}

	public void startExecuting() {
	}

	public void resetTask() {
	}

	public void updateTask() {
	}
}
