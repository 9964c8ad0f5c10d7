/*
 * Room update adapter for Cards: createQuery gives an UPDATE OR ABORT that sets all 21 columns and
 * selects the row by id. bind fills placeholders 1–21 from the entity's fields exactly as the
 * insert adapter does, then binds the entity's cardId again as placeholder 22 for the WHERE
 * clause. Null String fields become SQL NULL and the others text, and deckId is bound as an
 * integer.
 */
package com.quarorio.cards.data.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

class CardsDao_Impl$2 extends EntityDeleteOrUpdateAdapter<CardsDatabaseEntity> {
  @Override
  public final String createQuery() {
    // OR ABORT stops this statement and undoes its changes on a constraint conflict, unlike the
    // insert's OR REPLACE; the 22 placeholders are the 21 SET values followed by the WHERE key.
    return "UPDATE OR ABORT `Cards` SET `id` = ?,`decksId` = ?,`name` = ?,`basicElement` = ?,`cardIndex` = ?,`arcanaType` = ?,`suitName` = ?,`description` = ?,`relationship` = ?,`relationshipPlus` = ?,`relationshipMinus` = ?,`job` = ?,`jobPlus` = ?,`jobMinus` = ?,`health` = ?,`healthPlus` = ?,`healthMinus` = ?,`astrology` = ?,`imageResource` = ?,`archetype` = ?,`updatedTime` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SQLiteStatement statement, CardsDatabaseEntity entity) {
    // Indices 1–21 here must stay in step with the SET list and with the insert adapter's column
    // order.
    final String _tmpId = entity.cardId;
    if (_tmpId == null) {
      statement.bindNull(1);
    } else {
      statement.bindText(1, _tmpId);
    }
    // The int deckId widens to long; there is no null branch because it is primitive.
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
    // updatedTime goes to 21, the last SET value, before the key is bound.
    final String _tmpUpdatedTime = entity.updatedTime;
    if (_tmpUpdatedTime == null) {
      statement.bindNull(21);
    } else {
      statement.bindText(21, _tmpUpdatedTime);
    }
    // cardId is read a second time for the WHERE key, so the row updated is the one whose id
    // equals the entity's own id, and SET id writes that same value back.
    final String _tmpId_1 = entity.cardId;
    if (_tmpId_1 == null) {
      // A null cardId makes the condition id = NULL, which is never true in SQL, so no row is
      // updated.
      statement.bindNull(22);
    } else {
      statement.bindText(22, _tmpId_1);
    }
  }

  public CardsDao_Impl$2() {
  }
}
