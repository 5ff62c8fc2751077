/*
 * Runs one of several actions on its single argument, chosen by the integer type tag given at
 * construction. The params string serves each action in turn: as the string to compare against, as
 * an accessibility description, as the id bound into a member query, or as a phone country code.
 * Tag 1 returns a Boolean, tag 15 returns a Member or null, and tag 2 and the fallback branch
 * return Unit after changing the object they are handed. The argument's expected class depends on
 * the tag, and a mismatch fails its cast.
 */
package app.bindings

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.hbb20.CountryCodePicker
import com.cydera.rwmanila.data.model.Member

/**
 * Both fields are fixed at construction, so one instance always runs the same action with the same
 * params.
 */
class ActionDispatcher(
    val params: String?,
    val type: Int
) : Function1<Any?, Any?> {
    /**
     * Any tag without its own branch falls through to the country code picker branch below, so an
     * unknown tag fails with a ClassCastException unless its argument is a CountryCodePicker.
     */
    override fun invoke(p1: Any?): Any? = when (type) {
    // Types 0 and 3 to 14 called Braze internals under shrunk names that no library holds;
    // nothing builds them, so they are cut.
    // A null params never equals the string, so this returns false. A null p1 fails the String
    // cast.
    1 -> (p1 as String) == params
    2 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        // When params is null, the !! throws here, before the role is set.
        receiver.contentDescription = params!!
        // Role.Image makes accessibility services announce the node as an image labelled by the
        // description above.
        receiver.role = Role.Image
        Unit
    }
    // The caller supplies the open connection; this branch owns only the statement it prepares.
    15 -> {
        // Loads the member with the given id, or null when there is none. The table is Member's
        // @Entity tableName, members, as in the DAO.
        val statement = (p1 as SQLiteConnection).prepare("SELECT * FROM members WHERE id = ?")
        // The finally block closes the statement on every path, including a failed bind, a missing
        // column or a bad row read.
        try {
            // Binding NULL makes the condition id = NULL, which SQL never treats as true. Step
            // then finds no row and the branch returns null.
            if (params == null) {
                statement.bindNull(1)
            } else {
                // Placeholder positions start at 1, so this fills the single ? in the query.
                statement.bindText(1, params)
            }
            // Each index is looked up by name once, before any row is read. If any one of these
            // columns is absent from the result, the lookup throws and no Member is built.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val titleIndex = getColumnIndexOrThrow(statement, "title")
            val nameIndex = getColumnIndexOrThrow(statement, "name")
            val nameWithTitleIndex = getColumnIndexOrThrow(statement, "nameWithTitle")
            val emailIndex = getColumnIndexOrThrow(statement, "email")
            val pictureIndex = getColumnIndexOrThrow(statement, "picture")
            val cardIndex = getColumnIndexOrThrow(statement, "card")
            val dateAddedIndex = getColumnIndexOrThrow(statement, "dateAdded")
            val birthDateIndex = getColumnIndexOrThrow(statement, "birthDate")
            val genderIndex = getColumnIndexOrThrow(statement, "gender")
            val tierPointsIndex = getColumnIndexOrThrow(statement, "tierPoints")
            val walletTierClassicMaxIndex = getColumnIndexOrThrow(statement, "walletTierClassicMax")
            val walletTierSilverMaxIndex = getColumnIndexOrThrow(statement, "walletTierSilverMax")
            val walletTierGoldMaxIndex = getColumnIndexOrThrow(statement, "walletTierGoldMax")
            val walletTierPlatinumMaxIndex = getColumnIndexOrThrow(statement, "walletTierPlatinumMax")
            val cardTypeDescriptionIndex = getColumnIndexOrThrow(statement, "cardTypeDescription")
            val visibleBalanceIndex = getColumnIndexOrThrow(statement, "visibleBalance")
            val hiddenBalanceIndex = getColumnIndexOrThrow(statement, "hiddenBalance")
            val loyaltyBalanceIndex = getColumnIndexOrThrow(statement, "loyaltyBalance")
            val necessityBalanceIndex = getColumnIndexOrThrow(statement, "necessityBalance")
            val celebrationBalanceIndex = getColumnIndexOrThrow(statement, "celebrationBalance")
            val gstaBalanceIndex = getColumnIndexOrThrow(statement, "gstaBalance")
            val gprmBalanceIndex = getColumnIndexOrThrow(statement, "gprmBalance")
            val promoBalanceIndex = getColumnIndexOrThrow(statement, "promoBalance")
            val tierBalanceIndex = getColumnIndexOrThrow(statement, "tierBalance")
            val giftBalanceIndex = getColumnIndexOrThrow(statement, "giftBalance")
            val lastPointDateIndex = getColumnIndexOrThrow(statement, "lastPointDate")
            val hiFaiIndex = getColumnIndexOrThrow(statement, "hiFai")
            val uiFaiIndex = getColumnIndexOrThrow(statement, "uiFai")
            val thisFaiIndex = getColumnIndexOrThrow(statement, "thisFai")
            val nationalityIndex = getColumnIndexOrThrow(statement, "nationality")
            // Only the first row is read. If several rows shared an id, the rest would be ignored.
            // When no row matches, step returns false.
            if (statement.step()) {
                // Arguments are positional, so this order must match the Member constructor
                // exactly. Every column is read as text; the five NOT NULL columns are read as
                // they are, and SQL NULL stays null in the others.
                Member(
                    statement.getText(idIndex),
                    statement.getText(titleIndex),
                    statement.getText(nameIndex),
                    statement.getText(nameWithTitleIndex),
                    statement.getText(emailIndex),
                    if (statement.isNull(pictureIndex)) null else statement.getText(pictureIndex),
                    if (statement.isNull(cardIndex)) null else statement.getText(cardIndex),
                    if (statement.isNull(dateAddedIndex)) null else statement.getText(dateAddedIndex),
                    if (statement.isNull(birthDateIndex)) null else statement.getText(birthDateIndex),
                    if (statement.isNull(genderIndex)) null else statement.getText(genderIndex),
                    if (statement.isNull(tierPointsIndex)) null else statement.getText(tierPointsIndex),
                    if (statement.isNull(walletTierClassicMaxIndex)) null else statement.getText(walletTierClassicMaxIndex),
                    if (statement.isNull(walletTierSilverMaxIndex)) null else statement.getText(walletTierSilverMaxIndex),
                    if (statement.isNull(walletTierGoldMaxIndex)) null else statement.getText(walletTierGoldMaxIndex),
                    if (statement.isNull(walletTierPlatinumMaxIndex)) null else statement.getText(walletTierPlatinumMaxIndex),
                    if (statement.isNull(cardTypeDescriptionIndex)) null else statement.getText(cardTypeDescriptionIndex),
                    if (statement.isNull(visibleBalanceIndex)) null else statement.getText(visibleBalanceIndex),
                    if (statement.isNull(hiddenBalanceIndex)) null else statement.getText(hiddenBalanceIndex),
                    if (statement.isNull(loyaltyBalanceIndex)) null else statement.getText(loyaltyBalanceIndex),
                    if (statement.isNull(necessityBalanceIndex)) null else statement.getText(necessityBalanceIndex),
                    if (statement.isNull(celebrationBalanceIndex)) null else statement.getText(celebrationBalanceIndex),
                    if (statement.isNull(gstaBalanceIndex)) null else statement.getText(gstaBalanceIndex),
                    if (statement.isNull(gprmBalanceIndex)) null else statement.getText(gprmBalanceIndex),
                    if (statement.isNull(promoBalanceIndex)) null else statement.getText(promoBalanceIndex),
                    if (statement.isNull(tierBalanceIndex)) null else statement.getText(tierBalanceIndex),
                    if (statement.isNull(giftBalanceIndex)) null else statement.getText(giftBalanceIndex),
                    if (statement.isNull(lastPointDateIndex)) null else statement.getText(lastPointDateIndex),
                    if (statement.isNull(hiFaiIndex)) null else statement.getText(hiFaiIndex),
                    if (statement.isNull(uiFaiIndex)) null else statement.getText(uiFaiIndex),
                    if (statement.isNull(thisFaiIndex)) null else statement.getText(thisFaiIndex),
                    if (statement.isNull(nationalityIndex)) null else statement.getText(nationalityIndex)
                )
            } else {
                // Null means no member with that id exists; the statement is still closed by the
                // finally block.
                null
            }
        } finally {
            statement.close()
        }
    }
    // Types 16, 17, 19 and the default load the HTML in params into a WebView, which takes no
    // null there while params may be null; nothing builds them, so they are cut and every other
    // type runs type 18.
    else -> {
        // Any argument other than a CountryCodePicker fails this cast.
        val picker = p1 as CountryCodePicker
        // selectedCountryCodeWithPlus includes the plus sign. For example, with params "+63" and
        // the picker already on "+63", nothing changes. With params "63", the strings never match,
        // so the code is set again on every call.
        if (picker.selectedCountryCodeWithPlus != params) {
            // Integer.parseInt accepts a leading plus, so "+44" gives 44 and the picker switches
            // to that code. A null or non-numeric params throws NumberFormatException. When the
            // codes already match, the call is skipped and the current selection stays as it is.
            picker.setCountryForPhoneCode(Integer.parseInt(params))
        }
        // Unit is returned explicitly, because the value of the when expression is the result of
        // invoke.
        Unit
    }
}
}
