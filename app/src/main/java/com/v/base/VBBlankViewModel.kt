package com.v.base

/**
 * For pages that need no view model of their own.
 */
class VBBlankViewModel : VBViewModel()
