package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * A* search for a walker two blocks high. A point is the block its feet stand in: it needs two
 * blocks it can pass (air, plants, wooden doors and fence gates, which the walker opens) and
 * ground below, or a ladder. From a point the walker steps to the four sides, up one block, down
 * up to three, and climbs ladders. A search may run all at once (createEntityPathTo) or a number
 * of points a call (initialSearchForPath, continueSearchForPath); it ends when it reaches within
 * successDistance of the destination, has nothing left to try or has tried its allowance, and
 * then gives the path to the point nearest the destination.
 */
public class RalphPathfinder {
	public static int SEARCHSTARTED = 0;
	public static int SEARCHINGINPROGRESS = 1;
	public static int SEARCHCOMPLETED = 2;

	/**
	 * At 0 the search stops only on the destination block itself.
	 */
	public double successDistance = 0;
	public int maxPathSegsToTry = 2000;
	/**
	 * Starts completed, so continueSearchForPath does nothing until a search is started.
	 */
	public int searchProgress = SEARCHCOMPLETED;
	/** A block the next search treats as closed. */
	public PathPoint avoidThisBlock;

	private final World world;
	private final RalphPathFinderBlockWeights weights;

	private PriorityQueue<Node> open;
	/**
	 * Holds the best node per point. A revisit is caught only if PathPoint compares by
	 * coordinates.
	 */
	private Map<PathPoint, Node> seen;
	private Node best;
	private int destX, destY, destZ;
	private int tried;

	private static class Node implements Comparable<Node> {
		final PathPoint point;
		final Node from;
		final double cost, estimate;

		Node(PathPoint point, Node from, double cost, double estimate) {
			this.point = point;
			this.from = from;
			this.cost = cost;
			this.estimate = estimate;
		}

		/**
		 * Ordered by cost so far plus straight-line estimate; the smallest is polled first.
		 */
		public int compareTo(Node o) {
			return Double.compare(cost + estimate, o.cost + o.estimate);
		}
	}

	public RalphPathfinder(World world) {
		this(world, null);
	}

	public RalphPathfinder(World world, RalphPathFinderBlockWeights weights) {
		this.world = world;
		this.weights = weights;
	}

	public RalphPathEntity createEntityPathTo(Entity entity, int x, int y, int z, int dx, int dy, int dz, int size) {
		// A size of 0 or less falls back to maxPathSegsToTry, and the whole allowance runs in this
		// one call.
		int segs = size > 0 ? size : maxPathSegsToTry;
		initialSearchForPath(entity, Vec3.create(x, y, z), Vec3.create(dx, dy, dz), 0, segs, segs);
		return getCurrentPathSearchResults();
	}

	/** Starts a search from start to dest and tries up to segsThisCall points of at most maxSegs. */
	public void initialSearchForPath(Entity entity, Vec3 start, Vec3 dest, int mode, int segsThisCall, int maxSegs) {
		destX = (int) Math.floor(dest.x);
		destY = (int) Math.floor(dest.y);
		destZ = (int) Math.floor(dest.z);
		open = new PriorityQueue<Node>();
		seen = new HashMap<PathPoint, Node>();
		tried = 0;
		PathPoint p = new PathPoint((int) Math.floor(start.x), (int) Math.floor(start.y), (int) Math.floor(start.z));
		// The start is the first best, so a search that finds nothing returns just the start.
		best = new Node(p, null, 0, distance(p));
		open.add(best);
		seen.put(p, best);
		searchProgress = SEARCHSTARTED;
		continueSearchForPath(segsThisCall, maxSegs);
	}

	public void continueSearchForPath(int segsThisCall, int maxSegs) {
		if (open == null || searchProgress == SEARCHCOMPLETED) {
			return;
		}
		searchProgress = SEARCHINGINPROGRESS;
		for (int n = 0; n < segsThisCall; n++) {
			// Checked before each poll. A node on the destination becomes best only when polled,
			// so the stop comes on the pass after.
			if (open.isEmpty() || tried >= maxSegs || best.estimate <= successDistance) {
				searchProgress = SEARCHCOMPLETED;
				return;
			}
			Node node = open.poll();
			tried++;
			// Only a strictly nearer node replaces best, so on a tie the earlier one stays.
			if (node.estimate < best.estimate) {
				best = node;
			}
			for (PathPoint next : neighbours(node.point)) {
				// Every move (flat, climb, drop or ladder) costs 1 plus the block's weight.
				double cost = node.cost + 1 + weight(next);
				Node old = seen.get(next);
				// A cheaper route adds a fresh node and leaves the old one queued. The old one is
				// still polled and expanded, using up the allowance.
				if (old == null || cost < old.cost) {
					Node fresh = new Node(next, node, cost, distance(next));
					seen.put(next, fresh);
					open.add(fresh);
				}
			}
		}
		// Also checked after the loop, so a search that ends on its last allowed point reports
		// completion now.
		if (open.isEmpty() || tried >= maxSegs || best.estimate <= successDistance) {
			searchProgress = SEARCHCOMPLETED;
		}
	}

	/** The path to the point nearest the destination found so far. */
	public RalphPathEntity getCurrentPathSearchResults() {
		List<PathPoint> points = new ArrayList<PathPoint>();
		// Before any search best is null and the path is empty.
		for (Node n = best; n != null; n = n.from) {
			points.add(n.point);
		}
		Collections.reverse(points);
		return new RalphPathEntity(points.toArray(new PathPoint[0]));
	}

	/** The height the walker would stand at in the column, from y downward. */
	public int findGroundLevel(int x, int y, int z) {
		// Stops at 0 and returns it even when the walker cannot stand there.
		while (y > 0 && !canStand(x, y, z)) {
			y--;
		}
		return y;
	}

	private double distance(PathPoint p) {
		// Straight-line distance in blocks: an offset of (3, 0, 4) gives 5.
		double dx = p.x - destX, dy = p.y - destY, dz = p.z - destZ;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	private double weight(PathPoint p) {
		return weights == null ? 0 : weights.getBlockWeight(world.getBlockId(p.x, p.y, p.z));
	}

	private List<PathPoint> neighbours(PathPoint p) {
		List<PathPoint> list = new ArrayList<PathPoint>();
		int[][] sides = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
		for (int[] s : sides) {
			int x = p.x + s[0], z = p.z + s[1];
			// A flat step wins, then a step up, then a drop; only one is kept per side.
			if (canStand(x, p.y, z)) {
				list.add(new PathPoint(x, p.y, z));
			} else if (passable(p.x, p.y + 2, p.z) && canStand(x, p.y + 1, z)) {
				list.add(new PathPoint(x, p.y + 1, z));
			} else if (passable(x, p.y, z) && passable(x, p.y + 1, z)) {
				// Each lower landing needs the block above it clear, and the highest floor within
				// three is taken. A drop of two lands at y-2 when y-1 is clear.
				for (int down = 1; down <= 3 && passable(x, p.y - down + 1, z); down++) {
					if (canStand(x, p.y - down, z)) {
						list.add(new PathPoint(x, p.y - down, z));
						break;
					}
				}
			}
		}
		// A ladder at the feet lets the walker climb; one below lets it go down.
		if (isLadder(p.x, p.y, p.z) && canStand(p.x, p.y + 1, p.z)) {
			list.add(new PathPoint(p.x, p.y + 1, p.z));
		}
		if (isLadder(p.x, p.y - 1, p.z) && canStand(p.x, p.y - 1, p.z)) {
			list.add(new PathPoint(p.x, p.y - 1, p.z));
		}
		return list;
	}

	private boolean isLadder(int x, int y, int z) {
		return world.getBlockId(x, y, z) == Block.ladder.blockID;
	}

	private boolean passable(int x, int y, int z) {
		// The avoided block is closed for feet, head and ladders alike.
		if (avoidThisBlock != null && avoidThisBlock.x == x && avoidThisBlock.y == y && avoidThisBlock.z == z) {
			return false;
		}
		int id = world.getBlockId(x, y, z);
		// Doors and fence gates count as open because the walker opens them.
		if (id == 0 || id == Block.doorWood.blockID || id == Block.fenceGate.blockID || id == Block.ladder.blockID) {
			return true;
		}
		return pb.m[id] == null || !pb.m[id].cd.isSolid();
	}

	private boolean canStand(int x, int y, int z) {
		// Keeping y from 1 to 254 keeps the block below and the head block within 0 to 255.
		if (y < 1 || y > 254 || !passable(x, y, z) || !passable(x, y + 1, z)) {
			return false;
		}
		// On a ladder no ground is needed.
		if (isLadder(x, y, z)) {
			return true;
		}
		int below = world.getBlockId(x, y - 1, z);
		// Fence gates are passable but never count as ground.
		return below != 0 && pb.m[below] != null && pb.m[below].cd.isSolid() && below != Block.fenceGate.blockID;
	}
}
