package models;

/** How often a campaign's vouchers are earned, by name (e.g. "Daily", "Monthly"). */
public class Frequency {

    private final String name;

    public Frequency(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
