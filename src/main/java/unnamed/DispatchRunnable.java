package unnamed;

/**
 * Runs one of two target methods, chosen by kind.
 */
public final class DispatchRunnable implements Task2 {
	public final int kind;

	public final DispatchTarget target;

	public DispatchRunnable(DispatchTarget target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		DispatchTarget target = this.target;
		// Kind 0 runs runMain. Every other value, negatives included, runs runAlternate.
		switch (kind) {
			case 0:
				target.runMain();
				break;
			default:
				target.runAlternate();
				break;
		}
	}
}
