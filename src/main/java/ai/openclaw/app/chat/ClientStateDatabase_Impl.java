/*
 * Concrete database that supplies two objects on demand and describes its schema to its base class
 * through overridden hooks. The constructor wraps a DatabaseProvider, bound to this database and a
 * selector byte, in a Lazy for each object, and the two accessors return that Lazy's value cast to
 * the declared type. Among the schema hooks, c names six tables, b and f return empty collections,
 * and g and h map both accessor classes to is2.c.
 */
package ai.openclaw.app.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseProvider;
import unnamed.ClientStateHolder;
import unnamed.JobConfig;
import unnamed.OpenHelperDelegate;
import unnamed.is2;
import unnamed.Lazy;
import unnamed.v94;

public final class ClientStateDatabase_Impl extends ClientStateDatabase {
  /**
   * Reached only through chatDao(), and built from the provider given selector 0.
   */
  public final Lazy _chatDao;

  public final Lazy _clientStateDao;

  public ClientStateDatabase_Impl() {
    // The selector byte picks the DAO the factory builds: 0 for chat, 1 for client state.
    DatabaseProvider chatDaoProvider = new DatabaseProvider(this, (byte) 0);
    this._chatDao = new Lazy(chatDaoProvider);
    DatabaseProvider clientStateDaoProvider = new DatabaseProvider(this, (byte) 1);
    this._clientStateDao = new Lazy(clientStateDaoProvider);
  }

  @Override
  public final List b(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final v94 c() {
    final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap viewTables = new LinkedHashMap<>();
    // Lists the six tables of this database in this order, with both the shadow-table and view
    // maps left empty.
    return new v94(this, shadowTablesMap, viewTables, "outbox_commands", "outbox_attachments", "outbox_attachment_chunks", "composer_send_admissions", "client_state_metadata", "gateway_removals");
  }

  @Override
  public final OpenHelperDelegate d() {
    // A new delegate bound to this database is built on each call, so no delegate is shared
    // between calls.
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
    // Both classes map to the same value is2.c, and h builds an identical map.
    _typeConvertersMap.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobConfig.class), is2.c);
    _typeConvertersMap.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClientStateHolder.class), is2.c);
    return _typeConvertersMap;
  }

  @Override
  public final Map h() {
    final Map _typeConvertersMap = new LinkedHashMap<>();
    _typeConvertersMap.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobConfig.class), is2.c);
    _typeConvertersMap.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClientStateHolder.class), is2.c);
    return _typeConvertersMap;
  }

  @Override
  public final ClientStateHolder clientStateDao() {
    // The cast is needed because the Lazy returns an untyped value, which here comes from the
    // provider built with selector 1.
    return (ClientStateHolder) _clientStateDao.getValue();
  }

  @Override
  public final JobConfig chatDao() {
    // This value comes from the provider built with selector 0.
    return (JobConfig) _chatDao.getValue();
  }
}
