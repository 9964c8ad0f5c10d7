package com.quarorio.cards.presentation.fragments

/**
 * Top-level constant, so it is reachable without a fragment instance.
 */
const val LINK_VIRTUAL_SCHEMA = "https://docs.example/upload/svetlyj-put-cheloveka.pdf"
