/*
 * Room insert adapter for the Cards table: createQuery gives an INSERT OR REPLACE over all 21
 * columns, and bind copies one CardsDatabaseEntity into the 21 placeholders in the same order as
 * the column list. CardsDao_Impl keeps an instance as its insertAdapter and sends each entity here
 * through insertCard. A String field that is null is bound as SQL NULL and the others as text,
 * while deckId, a primitive, is bound as an integer.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

class CardsDao_Impl$1 extends EntityInsertAdapter<CardsDatabaseEntity> {
  @Override
  public final String createQuery() {
    // OR REPLACE means a row whose id already exists is deleted and replaced by the new one
    // instead of the insert failing; adding or moving a column needs the same change in bind's
    // indices.
    return "INSERT OR REPLACE INTO `Cards` (`id`,`decksId`,`name`,`basicElement`,`cardIndex`,`arcanaType`,`suitName`,`description`,`relationship`,`relationshipPlus`,`relationshipMinus`,`job`,`jobPlus`,`jobMinus`,`health`,`healthPlus`,`healthMinus`,`astrology`,`imageResource`,`archetype`,`updatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SQLiteStatement statement, CardsDatabaseEntity entity) {
    // Placeholder numbers are 1-based and follow the column list: for a card with id "c1", deckId
    // 3 and no suit, 1 gets 'c1', 2 gets 3 and 7 gets NULL.
    final String _tmpId = entity.cardId;
    if (_tmpId == null) {
      statement.bindNull(1);
    } else {
      statement.bindText(1, _tmpId);
    }
    // deckId is an int widened to long; being primitive it can never be null, so no check is
    // needed.
    statement.bindLong(2, entity.deckId);
    final String _tmpName = entity.cardName;
    if (_tmpName == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, _tmpName);
    }
    final String _tmpBasicElement = entity.basicElement;
    if (_tmpBasicElement == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, _tmpBasicElement);
    }
    final String _tmpCardIndex = entity.cardIndex;
    if (_tmpCardIndex == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, _tmpCardIndex);
    }
    final String _tmpArcanaType = entity.arcanaType;
    if (_tmpArcanaType == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, _tmpArcanaType);
    }
    // A null suitName stored here reads back as null, since CardsDao_Impl reads this column
    // through textOrNull.
    final String _tmpSuitName = entity.suitName;
    if (_tmpSuitName == null) {
      statement.bindNull(7);
    } else {
      statement.bindText(7, _tmpSuitName);
    }
    final String _tmpDescription = entity.description;
    if (_tmpDescription == null) {
      statement.bindNull(8);
    } else {
      statement.bindText(8, _tmpDescription);
    }
    final String _tmpRelationship = entity.relationship;
    if (_tmpRelationship == null) {
      statement.bindNull(9);
    } else {
      statement.bindText(9, _tmpRelationship);
    }
    final String _tmpRelationshipPlus = entity.relationshipPlus;
    if (_tmpRelationshipPlus == null) {
      statement.bindNull(10);
    } else {
      statement.bindText(10, _tmpRelationshipPlus);
    }
    final String _tmpRelationshipMinus = entity.relationshipMinus;
    if (_tmpRelationshipMinus == null) {
      statement.bindNull(11);
    } else {
      statement.bindText(11, _tmpRelationshipMinus);
    }
    final String _tmpJob = entity.job;
    if (_tmpJob == null) {
      statement.bindNull(12);
    } else {
      statement.bindText(12, _tmpJob);
    }
    final String _tmpJobPlus = entity.jobPlus;
    if (_tmpJobPlus == null) {
      statement.bindNull(13);
    } else {
      statement.bindText(13, _tmpJobPlus);
    }
    final String _tmpJobMinus = entity.jobMinus;
    if (_tmpJobMinus == null) {
      statement.bindNull(14);
    } else {
      statement.bindText(14, _tmpJobMinus);
    }
    final String _tmpHealth = entity.health;
    if (_tmpHealth == null) {
      statement.bindNull(15);
    } else {
      statement.bindText(15, _tmpHealth);
    }
    final String _tmpHealthPlus = entity.healthPlus;
    if (_tmpHealthPlus == null) {
      statement.bindNull(16);
    } else {
      statement.bindText(16, _tmpHealthPlus);
    }
    final String _tmpHealthMinus = entity.healthMinus;
    if (_tmpHealthMinus == null) {
      statement.bindNull(17);
    } else {
      statement.bindText(17, _tmpHealthMinus);
    }
    final String _tmpAstrology = entity.astrology;
    if (_tmpAstrology == null) {
      statement.bindNull(18);
    } else {
      statement.bindText(18, _tmpAstrology);
    }
    final String _tmpImageResource = entity.imageResource;
    if (_tmpImageResource == null) {
      statement.bindNull(19);
    } else {
      statement.bindText(19, _tmpImageResource);
    }
    final String _tmpArchetype = entity.archetype;
    if (_tmpArchetype == null) {
      statement.bindNull(20);
    } else {
      statement.bindText(20, _tmpArchetype);
    }
    // Index 21 is the last placeholder; updatedTime is stored as text, not as a number.
    final String _tmpUpdatedTime = entity.updatedTime;
    if (_tmpUpdatedTime == null) {
      statement.bindNull(21);
    } else {
      statement.bindText(21, _tmpUpdatedTime);
    }
  }

  public CardsDao_Impl$1() {
  }
}
