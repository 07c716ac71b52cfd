/*
 * Concrete legacy chat database whose one accessor object comes from a Lazy around a
 * FocusChangeAction built with this database and byte 14. Its overrides describe a seven-table
 * schema with empty shadow-table and view maps, b and f return empty collections, and g and h each
 * map the accessor class to is2.c.
 */
package ai.openclaw.app.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FocusChangeAction;
import unnamed.JobConfig;
import unnamed.OpenHelperDelegate;
import unnamed.is2;
import unnamed.Lazy;
import unnamed.v94;

public final class LegacyChatDatabase_Impl extends LegacyChatDatabase {
  /**
   * Uses the same FocusChangeAction type as the gateway cache but with byte 14 instead of 4, and
   * the object is reached only through chatDao().
   */
  public final Lazy _chatDao = new Lazy(new FocusChangeAction(LegacyChatDatabase_Impl.this, (byte) 14));

  @Override
  public final List b(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final v94 c() {
    final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap viewTables = new LinkedHashMap<>();
    // Three of these names also appear in the gateway cache (cached_sessions, cached_messages,
    // cached_gateway_owners) and four in the client-state database (the outbox and composer
    // tables), while client_state_metadata, gateway_removals and cached_images are absent.
    return new v94(this, shadowTablesMap, viewTables, "cached_sessions", "cached_messages", "outbox_commands", "outbox_attachments", "outbox_attachment_chunks", "composer_send_admissions", "cached_gateway_owners");
  }

  @Override
  public final OpenHelperDelegate d() {
    final OpenHelperDelegate _openCallback = new OpenHelperDelegate(this);
    return _openCallback;
  }

  @Override
  public final Set f() {
    final Set _autoMigrationSpecs = new LinkedHashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map g() {
    final Map _typeConvertersMap = new LinkedHashMap<>();
    // Only the one accessor class is registered, mapped to is2.c as in the other databases, and h
    // repeats the same map.
    _typeConvertersMap.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobConfig.class), is2.c);
    return _typeConvertersMap;
  }

  @Override
  public final Map h() {
    final Map _typeConvertersMap = new LinkedHashMap<>();
    _typeConvertersMap.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobConfig.class), is2.c);
    return _typeConvertersMap;
  }

  @Override
  public final JobConfig chatDao() {
    // The Lazy's value is untyped, so it is cast to JobConfig.
    return (JobConfig) _chatDao.getValue();
  }
}
