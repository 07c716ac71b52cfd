package unnamed

import java.net.InetAddress

/**
 * Whether a host needs a secure connection: true unless the host is loopback, a private LAN
 * address (10/8, 172.16/12, 192.168/16, 169.254/16, fc00::/7, fe80::/10) or a ".local" name.
 */
object HostChecks {
  @JvmStatic
  fun defaultRules(): List<(String) -> Boolean> = listOf(
    { host -> host == "localhost" || host.endsWith(".local") },
    { host -> ipv4(host)?.let { (a, b) -> a == 127 || a == 10 || (a == 172 && b in 16..31) || (a == 192 && b == 168) || (a == 169 && b == 254) } == true },
    { host -> ipv6(host)?.let { it.isLoopbackAddress || it.isLinkLocalAddress || (it.address[0].toInt() and 0xfe) == 0xfc } == true },
  )

  @JvmStatic
  fun checkHost(host: String): Boolean = checkHostWith(host, defaultRules())

  @JvmStatic
  fun checkHostWith(host: String, rules: List<(String) -> Boolean>): Boolean {
    val normalized = host.trim().trimEnd('.').removePrefix("[").removeSuffix("]").lowercase()
    return rules.none { it(normalized) }
  }

  private fun ipv4(host: String): List<Int>? {
    val parts = host.split('.')
    if (parts.size != 4) return null
    val octets = parts.map { part -> part.toIntOrNull()?.takeIf { part.all(Char::isDigit) && it in 0..255 } ?: return null }
    return octets
  }

  // Only literals are parsed, so no name is looked up.
  private fun ipv6(host: String): InetAddress? =
    if (host.contains(':') && host.all { it.isLetterOrDigit() || it == ':' || it == '.' || it == '%' }) runCatching { InetAddress.getByName(host) }.getOrNull() else null
}
