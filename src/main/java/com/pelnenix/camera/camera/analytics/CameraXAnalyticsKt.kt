package com.pelnenix.camera.camera.analytics
