package graph;

import java.util.Objects;

/** A point of the mall map's walkway graph, known by its node id. */
public class Node {

    private final String id;
    private final String name;

    public Node(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Node && Objects.equals(id, ((Node) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    /** The node id. */
    @Override
    public String toString() {
        return id;
    }
}
