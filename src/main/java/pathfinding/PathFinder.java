package pathfinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

import graph.Edge;
import graph.Graph;
import graph.Node;

/**
 * Shortest routes over the mall map (Dijkstra): walkways can be walked both ways, at the cost of
 * their weight. setOrigin computes the routes from one node; findPath then gives the route to a
 * node, from the origin to it, or null when it cannot be reached.
 */
public class PathFinder {

    private final Map<Node, List<Edge>> walkways = new HashMap<>();
    private final Map<Node, Integer> distances = new HashMap<>();
    private final Map<Node, Node> previous = new HashMap<>();
    private Node origin;

    public PathFinder(Graph graph) {
        for (Edge edge : graph.getEdges()) {
            connect(edge.getSource(), edge);
            connect(edge.getDestination(), edge);
        }
    }

    private void connect(Node node, Edge edge) {
        List<Edge> list = walkways.get(node);
        if (list == null) {
            list = new ArrayList<>();
            walkways.put(node, list);
        }
        list.add(edge);
    }

    public void setOrigin(Node origin) {
        this.origin = origin;
        distances.clear();
        previous.clear();
        distances.put(origin, 0);
        PriorityQueue<Reached> queue = new PriorityQueue<>();
        queue.add(new Reached(origin, 0));
        Set<Node> settled = new HashSet<>();
        while (!queue.isEmpty()) {
            Reached head = queue.poll();
            if (!settled.add(head.node) || !walkways.containsKey(head.node)) {
                continue;
            }
            for (Edge edge : walkways.get(head.node)) {
                Node next = edge.getSource().equals(head.node) ? edge.getDestination() : edge.getSource();
                int through = head.distance + edge.getWeight();
                Integer known = distances.get(next);
                if (!settled.contains(next) && (known == null || through < known)) {
                    distances.put(next, through);
                    previous.put(next, head.node);
                    queue.add(new Reached(next, through));
                }
            }
        }
    }

    /** The nodes from the origin to the target, both included; null when there is no route. */
    public LinkedList<Node> findPath(Node target) {
        if (origin == null || !distances.containsKey(target)) {
            return null;
        }
        LinkedList<Node> path = new LinkedList<>();
        Node step = target;
        path.add(step);
        while (previous.containsKey(step)) {
            step = previous.get(step);
            path.addFirst(step);
        }
        return path;
    }

    /** A node reached at a distance from the origin, nearest first. */
    private static class Reached implements Comparable<Reached> {

        final Node node;
        final int distance;

        Reached(Node node, int distance) {
            this.node = node;
            this.distance = distance;
        }

        @Override
        public int compareTo(Reached other) {
            return Integer.compare(distance, other.distance);
        }
    }
}
