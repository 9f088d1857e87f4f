package com.calbetix.rukutv.domain.manager

import com.calbetix.rukutv.domain.repository.FileRepository
import java.io.File

/** Reads the device's media store. */
interface CursorManager {

    /** The readable files of [category] that the media store lists, newest first. */
    fun queryFiles(category: FileRepository.FileCategory): List<File>
}
