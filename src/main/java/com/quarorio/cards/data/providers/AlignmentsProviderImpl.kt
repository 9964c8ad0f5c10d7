/*
 * Builds a deck's alignments from the schema table. It reads every stored schema through the DAO
 * and keeps those whose deckId collection contains the requested deck. Each kept schema is mapped
 * to an AlignmentEntity that carries the requested deck id.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.database.SchemaDatabase
import com.quarorio.cards.data.database.SchemaDatabaseEntity
import com.quarorio.cards.domain.entities.AlignmentEntity

class AlignmentsProviderImpl(private val database: SchemaDatabase): AlignmentsProvider {
    override suspend fun getAlignments(deckId: Int): List<AlignmentEntity>? {
        val list = ArrayList<AlignmentEntity>()
        val dao = database.schemaDao()
        val disp = dao.getAll()
        // Null means the DAO returned nothing or null; a non-empty table with no matching schema
        // yields an empty list instead.
        if (disp.isNullOrEmpty())
            return null
        for (schemaEntity: SchemaDatabaseEntity in disp) {
            if (schemaEntity.deckId.contains(deckId))
                list.add(AlignmentEntity(schemaEntity.id, deckId, schemaEntity.name, schemaEntity.imageResource, schemaEntity.layoutNameResource, schemaEntity.spreadType, schemaEntity.shortDescription))
        }
        return list
    }
}
