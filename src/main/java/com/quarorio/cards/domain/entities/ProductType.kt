/*
 * Tags a product as a subscription or a single product; toString gives sub or product.
 */
package com.quarorio.cards.domain.entities

interface ProductType {
    class Subscription : ProductType {
        override fun toString(): String {
            return "sub"
        }
    }
    class Product : ProductType {
        override fun toString(): String {
            return "product"
        }
    }
}
