/*
 * Gives Room the SQL and the parameter binding used when MemberDao_Impl.insertMember saves a
 * Member. createQuery supplies the statement text, and bind fills its placeholders from the
 * entity's getters, turning each null getter result into SQL NULL. The column list and the bind
 * indices form one contract: the column at position n in the list receives the value bound at
 * index n. findMemberById later reads these same columns back by name, so a rename has to be made
 * in both places.
 */
package com.cydera.rwmanila.data.local.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.cydera.rwmanila.data.model.Member;

/**
 * Binds every Member field as text into one prepared insert statement. Indices are 1-based as in
 * SQLite: id goes to 1 and nationality to 31, the column order of createQuery.
 */
class MemberInsertAdapter extends EntityInsertAdapter<Member> {
  @Override
  protected final String createQuery() {
    // OR REPLACE means a new row that collides with an existing one on a unique or primary-key
    // column deletes the old row first, so saving a Member again overwrites it instead of failing;
    // the 31 question marks must match the 31 columns listed.
    return "INSERT OR REPLACE INTO `members` (`id`,`title`,`name`,`nameWithTitle`,`email`,`picture`,`card`,`dateAdded`,`birthDate`,`gender`,`tierPoints`,`walletTierClassicMax`,`walletTierSilverMax`,`walletTierGoldMax`,`walletTierPlatinumMax`,`cardTypeDescription`,`visibleBalance`,`hiddenBalance`,`loyaltyBalance`,`necessityBalance`,`celebrationBalance`,`gstaBalance`,`gprmBalance`,`promoBalance`,`tierBalance`,`giftBalance`,`lastPointDate`,`hiFai`,`uiFai`,`thisFai`,`nationality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Both branches of each check bind their index, so every call sets all 31 parameters and no
   * value from an earlier bind on the same statement survives into this row.
   */
  @Override
  public final void bind(final SQLiteStatement statement, final Member entity) {
    // A null getter result goes through bindNull rather than bindText, so the column holds SQL
    // NULL and text() in MemberDao_Impl returns null again when the row is read.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindText(1, entity.getId());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getTitle());
    }
    if (entity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.getName());
    }
    if (entity.getNameWithTitle() == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.getNameWithTitle());
    }
    // For example, a Member whose email is null but whose name is set stores NULL at index 5,
    // while index 3 still carries the name.
    if (entity.getEmail() == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, entity.getEmail());
    }
    if (entity.getPicture() == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, entity.getPicture());
    }
    if (entity.getCard() == null) {
      statement.bindNull(7);
    } else {
      statement.bindText(7, entity.getCard());
    }
    if (entity.getDateAdded() == null) {
      statement.bindNull(8);
    } else {
      statement.bindText(8, entity.getDateAdded());
    }
    if (entity.getBirthDate() == null) {
      statement.bindNull(9);
    } else {
      statement.bindText(9, entity.getBirthDate());
    }
    if (entity.getGender() == null) {
      statement.bindNull(10);
    } else {
      statement.bindText(10, entity.getGender());
    }
    // tierPoints is a String and goes through bindText like every other field; this code does no
    // conversion, so the getter's string reaches the statement unchanged.
    if (entity.getTierPoints() == null) {
      statement.bindNull(11);
    } else {
      statement.bindText(11, entity.getTierPoints());
    }
    if (entity.getWalletTierClassicMax() == null) {
      statement.bindNull(12);
    } else {
      statement.bindText(12, entity.getWalletTierClassicMax());
    }
    if (entity.getWalletTierSilverMax() == null) {
      statement.bindNull(13);
    } else {
      statement.bindText(13, entity.getWalletTierSilverMax());
    }
    if (entity.getWalletTierGoldMax() == null) {
      statement.bindNull(14);
    } else {
      statement.bindText(14, entity.getWalletTierGoldMax());
    }
    if (entity.getWalletTierPlatinumMax() == null) {
      statement.bindNull(15);
    } else {
      statement.bindText(15, entity.getWalletTierPlatinumMax());
    }
    if (entity.getCardTypeDescription() == null) {
      statement.bindNull(16);
    } else {
      statement.bindText(16, entity.getCardTypeDescription());
    }
    if (entity.getVisibleBalance() == null) {
      statement.bindNull(17);
    } else {
      statement.bindText(17, entity.getVisibleBalance());
    }
    if (entity.getHiddenBalance() == null) {
      statement.bindNull(18);
    } else {
      statement.bindText(18, entity.getHiddenBalance());
    }
    if (entity.getLoyaltyBalance() == null) {
      statement.bindNull(19);
    } else {
      statement.bindText(19, entity.getLoyaltyBalance());
    }
    if (entity.getNecessityBalance() == null) {
      statement.bindNull(20);
    } else {
      statement.bindText(20, entity.getNecessityBalance());
    }
    if (entity.getCelebrationBalance() == null) {
      statement.bindNull(21);
    } else {
      statement.bindText(21, entity.getCelebrationBalance());
    }
    if (entity.getGstaBalance() == null) {
      statement.bindNull(22);
    } else {
      statement.bindText(22, entity.getGstaBalance());
    }
    if (entity.getGprmBalance() == null) {
      statement.bindNull(23);
    } else {
      statement.bindText(23, entity.getGprmBalance());
    }
    if (entity.getPromoBalance() == null) {
      statement.bindNull(24);
    } else {
      statement.bindText(24, entity.getPromoBalance());
    }
    if (entity.getTierBalance() == null) {
      statement.bindNull(25);
    } else {
      statement.bindText(25, entity.getTierBalance());
    }
    if (entity.getGiftBalance() == null) {
      statement.bindNull(26);
    } else {
      statement.bindText(26, entity.getGiftBalance());
    }
    if (entity.getLastPointDate() == null) {
      statement.bindNull(27);
    } else {
      statement.bindText(27, entity.getLastPointDate());
    }
    if (entity.getHiFai() == null) {
      statement.bindNull(28);
    } else {
      statement.bindText(28, entity.getHiFai());
    }
    if (entity.getUiFai() == null) {
      statement.bindNull(29);
    } else {
      statement.bindText(29, entity.getUiFai());
    }
    if (entity.getThisFai() == null) {
      statement.bindNull(30);
    } else {
      statement.bindText(30, entity.getThisFai());
    }
    // Index 31 is the last placeholder; a new Member field needs a column and a question mark in
    // createQuery, a block here with index 32, and a matching text() read in findMemberById.
    if (entity.getNationality() == null) {
      statement.bindNull(31);
    } else {
      statement.bindText(31, entity.getNationality());
    }
  }
}
