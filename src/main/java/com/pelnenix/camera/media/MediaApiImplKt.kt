package com.pelnenix.camera.media
