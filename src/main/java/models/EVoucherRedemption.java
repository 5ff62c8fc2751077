package models;

import com.parse.ParseClassName;

/** The redemption record of one member's e-voucher; the screens use its object id. */
@ParseClassName("EVoucherRedemption")
public class EVoucherRedemption extends ParseModel {
}
