package com.example.impl.ui

import navigation3.Router

/** A screen that hands its router to the fragments it hosts. */
interface RouterProvider {
    fun getRouter(): Router
}
