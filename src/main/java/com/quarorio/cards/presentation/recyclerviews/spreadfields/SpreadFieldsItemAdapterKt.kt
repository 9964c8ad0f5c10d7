package com.quarorio.cards.presentation.recyclerviews.spreadfields
