package com.quarorio.cards.core.managers

import java.util.Locale

/**
 * Интерфейс для управления доступом по регионам
 */
interface AccessManager {
    /**
     * Проверяет, является ли регион российским (использует стандартные настройки)
     */
    val isRussia: Boolean
    
    /**
     * Базовая реализация: язык и страна локали по умолчанию должны быть "ru"
     */
    object Base : AccessManager {
        /**
         * This is recomputed on every read, so a locale change applies at once. Both parts must be
         * "ru", so ru-BY or en-RU give false.
         */
        override val isRussia: Boolean
            get() {
                val language = Locale.getDefault().language.lowercase()
                val country = Locale.getDefault().country.lowercase()
                return language == "ru" && country == "ru"
            }
    }
}
