package app.packet

import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.readShort
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.core.writeFully

object PacketParser {
    // Reads a leading short followed by the remaining bytes as text; null when fewer than two bytes are present
    fun Packet.Data.parseShortAndString(): PacketHeader? {
        if (bytes.size < 2) {
            return null
        }
        val packet = buildPacket { writeFully(bytes) }
        // readShort is big-endian, e.g. bytes 0x01 0x02 give 258.
        val code = packet.readShort()
        // With exactly two bytes the text is empty.
        val text = packet.readText()
        return PacketHeader(code, text)
    }
}
