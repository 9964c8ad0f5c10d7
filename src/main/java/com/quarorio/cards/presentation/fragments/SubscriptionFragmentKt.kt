package com.quarorio.cards.presentation.fragments
