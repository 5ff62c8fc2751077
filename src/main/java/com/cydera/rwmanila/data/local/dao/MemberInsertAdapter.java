package com.cydera.rwmanila.data.local.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.cydera.rwmanila.data.model.Member;

/**
 * Binds every Member field as text into one prepared insert statement. Indices are 1-based as in
 * SQLite: firstColumn goes to 1 and thirtyFirstColumn to 31.
 */
class MemberInsertAdapter extends EntityInsertAdapter<Member> {
  @Override
  public final void bind(final SQLiteStatement statement, final Member entity) {
    // A null field is bound as SQL NULL, not as text, so the stored row keeps null rather than a
    // placeholder value. Every field below follows the same null-or-text rule.
    if (entity.firstColumn == null) {
      statement.bindNull(1);
    } else {
      statement.bindText(1, entity.firstColumn);
    }
    if (entity.secondColumn == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.secondColumn);
    }
    if (entity.thirdColumn == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.thirdColumn);
    }
    if (entity.fourthColumn == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.fourthColumn);
    }
    if (entity.fifthColumn == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, entity.fifthColumn);
    }
    if (entity.sixthColumn == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, entity.sixthColumn);
    }
    if (entity.seventhColumn == null) {
      statement.bindNull(7);
    } else {
      statement.bindText(7, entity.seventhColumn);
    }
    if (entity.eighthColumn == null) {
      statement.bindNull(8);
    } else {
      statement.bindText(8, entity.eighthColumn);
    }
    if (entity.ninthColumn == null) {
      statement.bindNull(9);
    } else {
      statement.bindText(9, entity.ninthColumn);
    }
    if (entity.tenthColumn == null) {
      statement.bindNull(10);
    } else {
      statement.bindText(10, entity.tenthColumn);
    }
    if (entity.eleventhColumn == null) {
      statement.bindNull(11);
    } else {
      statement.bindText(11, entity.eleventhColumn);
    }
    if (entity.twelfthColumn == null) {
      statement.bindNull(12);
    } else {
      statement.bindText(12, entity.twelfthColumn);
    }
    if (entity.thirteenthColumn == null) {
      statement.bindNull(13);
    } else {
      statement.bindText(13, entity.thirteenthColumn);
    }
    if (entity.fourteenthColumn == null) {
      statement.bindNull(14);
    } else {
      statement.bindText(14, entity.fourteenthColumn);
    }
    if (entity.fifteenthColumn == null) {
      statement.bindNull(15);
    } else {
      statement.bindText(15, entity.fifteenthColumn);
    }
    if (entity.sixteenthColumn == null) {
      statement.bindNull(16);
    } else {
      statement.bindText(16, entity.sixteenthColumn);
    }
    if (entity.seventeenthColumn == null) {
      statement.bindNull(17);
    } else {
      statement.bindText(17, entity.seventeenthColumn);
    }
    if (entity.eighteenthColumn == null) {
      statement.bindNull(18);
    } else {
      statement.bindText(18, entity.eighteenthColumn);
    }
    if (entity.nineteenthColumn == null) {
      statement.bindNull(19);
    } else {
      statement.bindText(19, entity.nineteenthColumn);
    }
    if (entity.twentiethColumn == null) {
      statement.bindNull(20);
    } else {
      statement.bindText(20, entity.twentiethColumn);
    }
    if (entity.twentyFirstColumn == null) {
      statement.bindNull(21);
    } else {
      statement.bindText(21, entity.twentyFirstColumn);
    }
    if (entity.twentySecondColumn == null) {
      statement.bindNull(22);
    } else {
      statement.bindText(22, entity.twentySecondColumn);
    }
    if (entity.twentyThirdColumn == null) {
      statement.bindNull(23);
    } else {
      statement.bindText(23, entity.twentyThirdColumn);
    }
    if (entity.twentyFourthColumn == null) {
      statement.bindNull(24);
    } else {
      statement.bindText(24, entity.twentyFourthColumn);
    }
    if (entity.twentyFifthColumn == null) {
      statement.bindNull(25);
    } else {
      statement.bindText(25, entity.twentyFifthColumn);
    }
    if (entity.twentySixthColumn == null) {
      statement.bindNull(26);
    } else {
      statement.bindText(26, entity.twentySixthColumn);
    }
    if (entity.twentySeventhColumn == null) {
      statement.bindNull(27);
    } else {
      statement.bindText(27, entity.twentySeventhColumn);
    }
    if (entity.twentyEighthColumn == null) {
      statement.bindNull(28);
    } else {
      statement.bindText(28, entity.twentyEighthColumn);
    }
    if (entity.twentyNinthColumn == null) {
      statement.bindNull(29);
    } else {
      statement.bindText(29, entity.twentyNinthColumn);
    }
    if (entity.thirtiethColumn == null) {
      statement.bindNull(30);
    } else {
      statement.bindText(30, entity.thirtiethColumn);
    }
    if (entity.thirtyFirstColumn == null) {
      statement.bindNull(31);
    } else {
      statement.bindText(31, entity.thirtyFirstColumn);
    }
  }
}
