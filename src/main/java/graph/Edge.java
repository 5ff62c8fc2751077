package graph;

/** A walkway between two nodes of the mall map; its weight is the cost of taking it. */
public class Edge {

    private final String id;
    private final Node source;
    private final Node destination;
    private final int weight;

    public Edge(String id, Node source, Node destination, int weight) {
        this.id = id;
        this.source = source;
        this.destination = destination;
        this.weight = weight;
    }

    public String getId() {
        return id;
    }

    public Node getSource() {
        return source;
    }

    public Node getDestination() {
        return destination;
    }

    public int getWeight() {
        return weight;
    }
}
