package models;

import com.parse.ParseClassName;

/** A kind of points an e-voucher is earned with, e.g. "Tier Points". */
@ParseClassName("PointsType")
public class PointsType extends ParseModel {

    public String getName() {
        return getString("name");
    }
}
