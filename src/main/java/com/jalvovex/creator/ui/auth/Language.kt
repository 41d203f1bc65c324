package com.jalvovex.creator.ui.auth

/**
 * One of the "languages" of a location lookup. No screen reads its keys, so none are mapped.
 */
class Language
