package com.valnevo.app

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.valnevo.app.databinding.ItemArticleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BindingTest {
    /** A committed binding class inflates its layout: the resources, the pinned ids and the binding runtime join up. */
    @Test
    fun committedBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = ItemArticleBinding.inflate(inflater)
        assertEquals(R.id.tv_article_name, binding.tvArticleName.id)
        assertEquals(R.id.iv_article, binding.ivArticle.id)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }
}
