/*
 * Dagger module that wires the recommendations feature. A Room DAO feeds the local repository, and
 * an API built from config, foundation settings and a BFF adapter feeds the remote repository. The
 * database is created on the first DAO request and cached in this module instance, so later DAO
 * requests reuse it.
 */
package com.pelnenix.home.home_cards.recommendations.di

import android.content.Context

import com.pelnenix.config.ConfigData
import com.pelnenix.home.home_cards.recommendations.db.LocalRecommendationsRepository
import com.pelnenix.home.home_cards.recommendations.db.LocalRecommendationsRepositoryInterface
import com.pelnenix.home.home_cards.recommendations.db.RecommendationsDao
import com.pelnenix.home.home_cards.recommendations.db.RecommendationsDatabase
import com.pelnenix.home.home_cards.recommendations.network.RecommendationsApi
import com.pelnenix.home.home_cards.recommendations.network.RecommendationsApiInterface
import com.pelnenix.home.home_cards.recommendations.repository.RemoteRecommendationsRepository
import com.pelnenix.home.home_cards.recommendations.repository.RemoteRecommendationsRepositoryInterface
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter

import dagger.Module
import dagger.Provides

import androidx.room.Room

import com.pelnenix.config.Foundation

@Module
class RecommendationsModule {
	/**
	 * Null until getDao first runs; after that it holds the one database that this module instance
	 * takes DAOs from.
	 */
	private var database: RecommendationsDatabase? = null

	/**
	 * Unscoped, but the database is built once for the component's module and shared by every
	 * RecommendationsDao injection.
	 */
	@Provides
	@Synchronized
	fun getDao(context: Context): RecommendationsDao {
		// @Synchronized stops two concurrent first calls from each building a database, so only
		// the context from the first call is used to build it.
		val db = database ?: Room.databaseBuilder(context, RecommendationsDatabase::class.java, DB_NAME).build()
			.also { database = it }
		return db.getRecommendationsDao()
	}

	@Provides
	fun getLocalRecommendationsRepository(dao: RecommendationsDao): LocalRecommendationsRepositoryInterface {
		return LocalRecommendationsRepository(dao)
	}

	@Provides
	fun getRemoteRecommendationsRepository(api: RecommendationsApiInterface): RemoteRecommendationsRepositoryInterface {
		return RemoteRecommendationsRepository(api)
	}

	@Provides
	fun getRecommendationsApi(
		mConfig: ConfigData, pelnenixFoundationConfig: Foundation,
		bffAdapter: BFFAdapter
	): RecommendationsApiInterface {
		return RecommendationsApi(mConfig, pelnenixFoundationConfig, bffAdapter)
	}
}
