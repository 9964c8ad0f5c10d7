package com.quarorio.cards.core.managers

/**
 * Тип колоды вопросов
 */
interface QuestionDeckType {
    
    /**
     * Физическая колода
     */
    object Physical : QuestionDeckType {
        /**
         * Returns a fixed lowercase key instead of the default object name.
         */
        override fun toString(): String = "physical"
    }

    /**
     * Колода из базы данных
     */
    object Database : QuestionDeckType {
        override fun toString(): String = "database"
    }
}
