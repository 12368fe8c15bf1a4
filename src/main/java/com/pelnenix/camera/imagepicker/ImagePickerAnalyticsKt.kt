package com.pelnenix.camera.imagepicker
